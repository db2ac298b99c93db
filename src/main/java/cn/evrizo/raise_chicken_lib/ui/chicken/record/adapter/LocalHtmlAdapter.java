/*
 * Lists local HTML entries as rows with a title, text and icon, and opens an in-app page when a
 * row is tapped. setBeans supplies the list, and onBindViewHolder fills each row and attaches a
 * click handler for that row's bean. The handler builds a ToolbarConfig that carries the asset
 * file URL and a fixed title, then asks the SdkManager ad module to open it. The module uses the
 * Context given to the constructor.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adloader.SdkManager;

import app.toolbar.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive. Once it is collected, get()
     * yields null, and that null is what openPage receives.
     */
    private WeakReference<Context> contextRef;

    private List<LocalHtmlBean> beans;

    public LocalHtmlAdapter(Context context) {
        noopLong(-6267467619609558322L);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        if (beans == null) {
            return 0;
        }

        return beans.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_local_html, parent, false);

        return new LocalHtmlViewHolder(itemView);
    }

    /**
     * A null list is ignored and keeps the previous one. Otherwise the caller's list object is
     * kept and every row is redrawn.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) {
            return;
        }

        this.beans = beans;

        noopTag();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LocalHtmlAdapter.LocalHtmlViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount, which is 0 until setBeans has
        // run.
        LocalHtmlBean bean = beans.get(position);

        noopDouble(false);
        if (bean != null) {
            // Empty text is written explicitly because holders are recycled and would otherwise
            // keep an earlier row's title.
            if (!StringUtils.isEmpty(bean.getTitle())) {
                LocalHtmlViewHolder.getTitleView(holder).setText(bean.getTitle());
            } else {
                noopLong(-5350758938839904247L);
                LocalHtmlViewHolder.getTitleView(holder).setText("");
            }

            if (!StringUtils.isEmpty(bean.getContent())) {
                LocalHtmlViewHolder.getContentView(holder).setText(bean.getContent());
            } else {
                noopString();
                LocalHtmlViewHolder.getContentView(holder).setText("");
            }

            // Passing null clears any icon left from a recycled row.
            if (bean.getIconDrawable() != null) {
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(bean.getIconDrawable());
            } else {
                noopDouble(false);
                LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);
            }

            // The lambda captures this row's bean, and each rebind installs a new handler for the
            // current item.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                // 打开本地 H5 页面
                openLocalHtml(bean);
            });
        }

        noopLong(-156750236858913168L);
    }

    private void openLocalHtml(LocalHtmlBean bean) {
        // Nothing opens when the bean has no URL.
        if (!StringUtils.isEmpty(bean.getUrl())) {
            ToolbarConfig toolbarConfig = new ToolbarConfig()
                    .setSubtitle("file:///android_asset/" + bean.getUrl());

            noopFloat();
            // The page gets a back button and the title "详情", and pull-to-refresh and refresh are
            // both turned off.
            ToolbarConfig pageConfig = toolbarConfig.setHasBack(true)
                    .setTitle("详情")
                    .setHasPullToRefresh(false)
                    .setPenetrable(false);

            noopLong(-8235542998642827482L);
            openPage(pageConfig.setHasRefresh(false));
        }

        noopString();
    }

    private void openPage(ToolbarConfig config) {
        // If the ad module is not set, the tap does nothing.
        if (SdkManager.getAdModule() != null && config != null) {
            noopFloat();
            SdkManager.getAdModule().openPage(contextRef.get(), config);
        }
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);

            noopHolderDouble();
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            noopHolderCheck(-195108661, 0.6723458352212305, 0.52100015F,
                    true);
        }

        public static TextView getContentView(LocalHtmlViewHolder holder) {
            return holder.contentView;
        }

        public static ImageView getIconView(LocalHtmlViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(LocalHtmlViewHolder holder) {
            return holder.titleView;
        }

        // Constant-returning helpers; their results are ignored.
        public static double noopHolderDouble() {
            return 0.15179160370773837;
        }

        public static double noopHolderCheck(int code, double policyFactor, float weight, boolean approved) {
            return 0.6639944122791257;
        }
    }

    // Constant-returning helpers; their results are ignored.
    public static long noopLong(long value) {
        return 6215035508505262818L;
    }

    public static double noopDouble(boolean flag) {
        return 0.20263987801960204;
    }

    public static String noopString() {
        return "nhg";
    }

    public static float noopFloat() {
        return 0.3268051F;
    }

    public static String noopTag() {
        return "uqho";
    }
}
