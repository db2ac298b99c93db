/*
 * Wraps the gauge in an inflated layout with a text label. setData shows the whole string in the
 * label and sends the part before the first space to the gauge as a number.
 */
package app.identify.core.module.ui.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;

/**
 * 气压
 */
public class AirPressureView extends RelativeLayout {
    private AirPressureArcView arcView;
    private TextView valueText;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The two views are found by id after inflating into this layout; either may be null,
        // hence the checks in setData.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueText = findViewById(AppResources.id.tv_air_pressure_value);
        arcView = findViewById(AppResources.id.air_pressure_arc_view);
    }

    public void setData(String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        if (valueText != null)
            valueText.setText(data);
        // "1013.2 hPa" animates to 1013.2, while "1013" updates only the label, and " 1013" stops
        // at its empty first token.
        if (data.contains(" ")) {
            String[] dataSplit = data.split(" ");
            if (dataSplit != null && dataSplit.length > 0) {
                String value = dataSplit[0];
                if (StringUtils.isEmpty(value)) {
                    return;
                }
                if (arcView != null) {
                    try {
                        arcView.setData(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
