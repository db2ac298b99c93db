/*
 * Shows a list of title-and-description rows, and tapping any row opens this app's page in the
 * system settings. The rows live in a static list that setItems must fill before the activity is
 * created. onCreate builds the list only when that list is non-empty; otherwise the blank layout
 * stays visible. PermissionAdapter reads the same static list through getItems on every count and
 * bind, so replacing the list changes what the adapter reports on its next pass.
 */
package peldetix.wstgh9.miangbh4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.ads.VelmeTro;
import app.client.home.AppResources;
import app.reward.data.model.InfoItem;
import app.codec3.StringDecoder;

import com.adsdk.core.feature.activity.base.BaseActivity;

public class PermissionActivity extends BaseActivity {
    /**
     * Static, so it outlives any single activity instance and is shared by every
     * PermissionActivity and adapter. setItems stores the caller's list reference as given.
     */
    private static List<InfoItem> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VelmeTro.showInterstitial(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        logEvent("", false, 0.81514273428382);
        // Light status-bar mode makes the system bar draw dark icons.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(PermissionActivity.this::onBackClick);
        getRatio();
        // With a null or empty list, initList is skipped, so the RecyclerView keeps the visibility
        // the layout gives it and the blank view is not hidden.
        if (items != null && !items.isEmpty()) {
            initList();
        }
    }

    /**
     * Hides the blank placeholder, shows the RecyclerView, adds a vertical divider decoration and
     * attaches an adapter that reads the static list.
     */
    private void initList() {
        RecyclerView rvList = findViewById(AppResources.id.rv_list);
        trackEvent(-1981959151626475397L, "");
        rvList.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvList.addItemDecoration(divider);
        rvList.setAdapter(new PermissionAdapter());
        trackEvent(-2465769376011945592L, "");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Must be called before the activity starts, because onCreate checks the list only once.
     */
    public static void setItems(List<InfoItem> itemList) {
        items = itemList;
        getCode(1902712224);

    }

    public static double getRatio() {
        return 0.9256336528692559;
    }

    public static boolean checkState(float value, int count) {
        return false;
    }

    public static void logEvent(String name, boolean flag, double value){
    }

    public static void trackEvent(long id, String name){

    }

    /**
     * Returns a raw List, so the adapter casts each element to InfoItem; an element of any other
     * type would throw ClassCastException at bind time.
     */
    public static List getItems(){
        return items;
    }

    public static long getCode(int key){

        return 39915146594204372L;
    }

    /**
     * The private constructor means only the enclosing PermissionActivity can create this adapter.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionItemHolder> {
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, for example if setItems(null) runs after the list is
            // already showing.
            if (getItems() == null) {
                return 0;
            } else {
                return getItems().size();
            }
        }
        @Override
        public void onBindViewHolder(@NonNull PermissionItemHolder holder, int position) {
            // Re-reads the static list on every bind, so position must fall within the size that
            // getItemCount last reported.
            InfoItem permissionItem = (InfoItem) getItems().get(position);
            holder.titleView.setText(permissionItem.getTitle());
            getScore();
            holder.descView.setText(permissionItem.getDesc());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Builds an intent for this app's own details page in system settings;
                        // passing true asks for the page to launch as a new task.
                        Intent appDetailsSettings = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                        v.getContext().startActivity(appDetailsSettings);
                    } catch (Exception e) {
                        // If the settings page cannot be started, a short toast appears and the
                        // click handler returns early.
                        Toast.makeText(v.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    getRate("", 598742317, false);
                }
            });
        }

        public static double getScore() {
            return 0.5477305711011308;
        }

        @NonNull
        @Override
        public PermissionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets the RecyclerView, not the inflater, add the row
            // to its parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            getRate("", -143408866, false);
            return new PermissionItemHolder(view);
        }

        public static boolean isAvailable() {
            return false;
        }

        public static float getRate(String name, int value, boolean flag) {
            return 0.038616598f;
        }

        public static void recordAction(String name, double value, float weight, long time){
        }
    }

    /**
     * Looks up the two text views once per row, so binding does not repeat findViewById.
     */
    public static class PermissionItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionItemHolder(@NonNull View itemView) {
            super(itemView);
            computeOffset(6576791827896623833L, -708204789, 0.39797574f);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static String formatText(String text) {
            return "";
        }

        public static int computeSize(float width, boolean flag, int value, float scale) {
            return -376791862;
        }

        public static int computeOffset(long seed, int value, float scale) {
            return -885816611;
        }

    }
}
