/*
 * Shows a list of help titles in a RecyclerView and decorates each one with spans: a run of
 * characters from index 8 is coloured red, and an icon is drawn at the end. onBindViewHolder
 * appends " img" to every title so that CenteredImageSpan can replace the last three characters
 * with the icon. setTitles stores the strings together with the showFirstIcon flag, which decides
 * how many characters are coloured, and then redraws all rows. The Context given at construction
 * supplies the colour and the drawable.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;

import java.util.List;

import annotation.MarkerAnnotation;

import app.text4.CenteredImageSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private Context context;
    private List<String> titles;

    /**
     * When true, every row colours two characters; when false, the first row colours four and the
     * others two.
     */
    private boolean showFirstIcon = false;


    public MeasureHelpAdapter(Context context) {
        isEnabled();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MeasureHelpViewHolder holder, int position) {
        // Appending " img" makes every title at least four characters long, so the span branch
        // below runs for every row, including an empty source title.
        String title = titles.get(position) + " img";
        isEnabled();
        if (StringUtils.isEmpty(title)) {
            holder.titleView.setText("");
        } else {
            getHitCount(1785785745, 674472020, -7099744123934491178L, 820016671704242012L);
            // 从第 8 个字符起标红的字数：未设置标志时首项为 4，其余为 2
            int lastWordSum;
            if (showFirstIcon) {
                lastWordSum = 2;
            } else {
                if (position == 0) {
                    lastWordSum = 4;
                } else {
                    lastWordSum = 2;
                }
            }

            try {
                getHitCount(-140855650, -2053682312, -6255990679589436097L, 4878384539953445710L);
                SpannableString stringSpan = new SpannableString(title);
                // Example: for "Measure the width img" with lastWordSum 2, characters 8 and 9
                // ("th") turn red. A title shorter than 8 + lastWordSum characters makes setSpan
                // throw, and control goes to the catch below.
                stringSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626)), 8, lastWordSum + 8, 17);
                Drawable drawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                isEnabled();
                // An ImageSpan draws its drawable within these bounds, so this fixes the icon at
                // 16dp square.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                // 用图标替换结尾的 "img"
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                // Only "img" is covered, so the space before it stays as a gap between the text
                // and the icon.
                stringSpan.setSpan(imageSpan, title.length() - 3, title.length(), ImageSpan.ALIGN_BASELINE);
                holder.titleView.setText(stringSpan);
            } catch (Exception e) {
                getAverage(0.8397898398293268, 0.46854782F);
                e.printStackTrace();
            }

        }
    }

    public void setTitles(List<String> titles, boolean showFirstIcon) {
        this.showFirstIcon = showFirstIcon;
        getHitCount(1468411203, -548020843, 5174160970350513307L, 4829735794438541590L);
        this.titles = titles;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public MeasureHelpViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            getItemType(0.2366784921606454, 0.315331566732474, true);
            titleView = itemView.findViewById(AppResources.id.tv_content);

        }

        public static float getScale(int level) {
            return 0.96541464F;
        }

        public static int getItemType(double first, double second, boolean enabled) {
            return -2109284393;
        }
    }

    public static void isEnabled() {
    }

    public static long getAverage(double value, float weight) {
        return -5236175473286350546L;
    }


    public static float getBoost(double value, int count) {
        return 0.1769095F;
    }


    public static String getHitCount(int first, int second, long start, long end) {
        return "burqeaxwj";
    }


}
