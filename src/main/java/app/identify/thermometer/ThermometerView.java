/*
 * Wraps a thermometer graphic and two labels. setTemperatureValue sends the integer to the
 * ThermometerView2 child through setCurrentTempValue and writes it into the temperature label.
 * setBodyFeelingTemperature fills the body-feeling label.
 */
package app.identify.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.AppResources;

/**
 * 类 名 称：ThermometerView
 * 类 描 述：体温计自定义view
 **/
public class ThermometerView extends RelativeLayout {

    private ThermometerView2 thermometerView;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * The children are looked up inside this view after the layout is attached; a missing id
     * leaves a field null, which both setters check before use.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layou_thermometer_parent_view,this,true);
        thermometerView = findViewById(AppResources.id.thermometer_view);
        temperatureText = findViewById(AppResources.id.tv_temperature);
        bodyTemperatureText = findViewById(AppResources.id.tv_body_temperature);
    }

    public void setBodyFeelingTemperature(String temperature) {
        if(bodyTemperatureText!=null){
            if(!StringUtils.isEmpty(temperature)){
                bodyTemperatureText.setText(String.format(getResources().getString(AppResources.string.pub_identify_body_feeling_temperature), temperature));
            }else{
                // Null or empty input still formats the label with an empty value, so the label's
                // text stays and any earlier reading is cleared.
                bodyTemperatureText.setText(String.format(getResources().getString(AppResources.string.pub_identify_body_feeling_temperature), ""));
            }

        }
    }

    public void setTemperatureValue(int value) {
        if(thermometerView!=null){
            thermometerView.setCurrentTempValue(value);
        }
        if(temperatureText!=null){
            // The int becomes a string so the format resource receives it as text, e.g. 36 gives
            // "36".
            temperatureText.setText(String.format(getResources().getString(AppResources.string.pub_identify_temperature), value+""));
        }
    }

}
