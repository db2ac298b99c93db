/*
 * Shows a humidity reading as formatted text and as a wave fill level. setHumidityData takes a
 * string such as "65.8%" and writes it into the label through a format resource. It then parses
 * the number before the percent sign and passes its integer part to WaveProgressView.setPercent,
 * which animates the fill.
 */
package app.identify.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.AppResources;

/**
 * 类 名 称：HumidityView
 * 类 描 述：湿度自定义view
 **/
public class HumidityView extends RelativeLayout {
    private WaveProgressView waveView;
    private TextView humidityText;


    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is attached to this view itself, so both lookups search inside it; a missing id
     * leaves the field null, which is why humidityText is checked before use.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view,this,true);
        waveView = findViewById(AppResources.id.drop_view);
        humidityText = findViewById(AppResources.id.tv_humidity_value);
    }

    public void setHumidityData(String humidity) {
        if(humidityText!=null){
            if(!StringUtils.isEmpty(humidity)){
                humidityText.setText(String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), humidity));
            }
        }
        // The wave changes only when the string contains "%"; text without it is still shown but
        // leaves the fill as it was.
        if(!StringUtils.isEmpty(humidity)&&humidity.contains("%")&&getContext()!=null){
            int index = humidity.indexOf("%");
            if(index!=-1){
                String value = humidity.substring(0, index).trim();
                if(!StringUtils.isEmpty(value)){
                    int parseInt;
                    try {
                        // The cast truncates toward zero, so "65.8%" gives 65; a non-numeric
                        // prefix such as "abc%" returns before the wave is touched.
                        parseInt = (int) Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    waveView.setPercent(parseInt);
                }
            }
        }
    }

}
