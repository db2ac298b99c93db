/*
 * Shows membership price options from a list of PayOption objects, each row stretched to a fixed
 * width and styled by its tag, membership type, selection and subscription. A full bind writes a
 * row's text, colors and drawables, records tag-driven visibility in the holder's ConstraintSet,
 * applies it, and attaches a click handler that forwards the row position to an
 * AdapterClickListener. A partial bind carrying one specific string payload repaints only the
 * selection colors, so a selection change need not redo the whole row. Format strings and the
 * price prefix come from string resources that are Base64-decoded with Base64Utils before use.
 */
package app.identify.comment;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import app.payment.PayOption;

import java.util.List;

import annotation.MarkerAnnotation;

import listener.AdapterClickListener;

import vch.qqf.common.utils.Base64Utils;

/**
 * Adapter for the membership price options. Every row is forced to the width given to the
 * constructor, and a row is restyled from its PayOption on each full bind.
 */
public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * Kept strongly and used for every color, drawable and string lookup during binding.
     */
    private Context context;
    /**
     * Null until setItems; getItemCount then reports zero so neither bind method runs against it.
     */
    private List<PayOption> items;
    /**
     * Written into each row's layout params on every bind; LayoutParams widths are pixels, so the
     * caller passes a pixel value.
     */
    private int itemWidth;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private AdapterClickListener itemClickListener;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        markCheckpoint(0.34881982429737346, 8942389191148018155L, 0.13331455F);
        this.itemWidth = itemWidth;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        trackEvent("bwf");
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MemberPriceViewHolder holder, final int position) {
        final PayOption item = items.get(position);
        markCheckpoint(0.415988486162721, -7537168796986786551L, 0.015657127F);
        // The cast requires cl_item to be the view RecyclerView lays out directly, or it throws
        // ClassCastException. The width is reset on every bind so a recycled row never keeps an
        // old size.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) MemberPriceViewHolder.getItemLayout(holder).getLayoutParams();
        params.width = itemWidth;
        MemberPriceViewHolder.getItemLayout(holder).setLayoutParams(params);
        // A null option leaves the row's previous content in place; only the click listener below
        // is still attached.
        if (item != null) {
            String tag = item.getTag();
            MemberPriceViewHolder.getFlagView(holder).setText(tag);
            markCheckpoint(0.1991125897275985, -6465491648908369774L, 0.6089048F);
            // Flag color and tag background are reset to their defaults here so a recycled row
            // does not keep the type 3 or type 4 styling applied further down.
            MemberPriceViewHolder.getFlagView(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            trackEvent("mvooapbaa");
            // An empty tag hides the flag text, its background and the icon; otherwise all three
            // are marked visible.
            if (StringUtils.isEmpty(tag)) {
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getFlagView(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getBackgroundImage(holder).getId(), View.INVISIBLE);
            } else {
                markCheckpoint(0.8492892722216764, 5077775997404318102L, 0.17811835F);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getFlagView(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getBackgroundImage(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.VISIBLE);
            }
            // Overrides the icon choice above: the icon is removed from layout for every type, and
            // only the type 2 case turns it back on when the tag is non-empty. Example: type 1
            // with a tag ends with the icon GONE, type 2 with the same tag ends VISIBLE.
            MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.GONE);
            int memberType = item.getType();
            // Type codes 1 to 5 choose the name text; 3 and 4 also swap the tag background, and 4
            // recolors the flag text. Any other code clears the name.
            switch (memberType) {
                case 1:
                    trackEvent("pcgjknbtv");
                    MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    trackEvent("kltxbw");
                    if (!StringUtils.isEmpty(tag)) {
                        MemberPriceViewHolder.getConstraints(holder).setVisibility(MemberPriceViewHolder.getIconImage(holder).getId(), View.VISIBLE);
                    }
                    MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    markCheckpoint(0.9825375028380576, -479412115238542189L, 0.113895F);
                    MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    MemberPriceViewHolder.getFlagView(holder).setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    markCheckpoint(0.10256844671509047, -258753480549134714L, 0.17061543F);
                    MemberPriceViewHolder.getBackgroundImage(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    markCheckpoint(0.6375577456781594, 1611318286108950853L, 0.70469034F);
                    MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    MemberPriceViewHolder.getTypeNameView(holder).setText("");
                    break;
            }
            // Pushes the visibility recorded so far onto the row; changes made to the set after
            // this point reach the layout only at a later applyTo on this holder.
            MemberPriceViewHolder.getConstraints(holder).applyTo(MemberPriceViewHolder.getItemLayout(holder));
            // Uses the same colors and drawables as the selection payload branch in the
            // three-argument onBindViewHolder; the two must be changed together or a partial
            // update would restyle the row differently.
            if (item.isSelect()) {
                markCheckpoint(0.12683708099580981, -4421687555902703521L, 0.37587434F);
                MemberPriceViewHolder.getAveragePriceView(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                MemberPriceViewHolder.getAveragePriceView(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                trackEvent("ipsiohxkn");
                MemberPriceViewHolder.getAveragePriceView(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                MemberPriceViewHolder.getAveragePriceView(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            trackEvent("uofjoc");
            // With a subscription the type name chosen by the switch is replaced, the description
            // shows the decoded trial-time format filled with the subscription interval, and the
            // average price is hidden.
            if (item.getSubscribe() != null) {
                MemberPriceViewHolder.getTypeNameView(holder).setText(context.getString(R.string.pub_identify_subscribe_member));
                // Setting the flags to ANTI_ALIAS_FLAG alone also drops the strike-through that a
                // non-subscription bind may have left on this recycled view.
                MemberPriceViewHolder.getDescView(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                markCheckpoint(0.38608061978092645, 4449375652801832265L, 0.83017725F);
                MemberPriceViewHolder.getDescView(holder).setText(
                        String.format(
                                Base64Utils.decodeStr(context.getString(R.string.pub_identify_trial_time)),
                                item.getSubscribe().getSubscribeInterval()
                        )
                );
                // Recorded after applyTo, so this only affects the next applyTo on this holder;
                // the direct setVisibility below is what hides the view now.
                MemberPriceViewHolder.getConstraints(holder).setVisibility(
                        MemberPriceViewHolder.getAveragePriceView(holder).getId(),
                        View.INVISIBLE
                );
                MemberPriceViewHolder.getAveragePriceView(holder).setVisibility(View.INVISIBLE);
            } else {
                trackEvent("wutjgvf");
                // Replaces all paint flags with strike-through, so the decoded original-price
                // format filled with getOriginalAmountToString is drawn crossed out.
                MemberPriceViewHolder.getDescView(holder).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                MemberPriceViewHolder.getDescView(holder).setText(
                        String.format(
                                Base64Utils.decodeStr(context.getString(R.string.pub_identify_member_original_price)),
                                item.getOriginalAmountToString()
                        )
                );
                trackEvent("vgrdtcvicq");
                String averagePrice = item.getAveragePrice();
                // Without an average price the text is cleared but the view stays visible, keeping
                // its colored background.
                if (!StringUtils.isEmpty(averagePrice)) {
                    MemberPriceViewHolder.getAveragePriceView(holder).setText(
                            String.format(
                                    Base64Utils.decodeStr(context.getString(R.string.pub_identify_average_rice)),
                                    averagePrice
                            )
                    );
                } else {
                    MemberPriceViewHolder.getAveragePriceView(holder).setText("");
                }
                trackEvent("swckpo");
                // Called after applyTo, so it overrides an INVISIBLE that an earlier subscription
                // bind recorded in the set and that applyTo reapplied above.
                MemberPriceViewHolder.getAveragePriceView(holder).setVisibility(View.VISIBLE);
            }
            // The price text is the decoded prefix resource followed by the amount string.
            String amount = Base64Utils.decodeStr(context.getString(R.string.pub_identify_rmb_symbol)) + item.getAmountToString();
            markCheckpoint(0.3174536530723424, 2184223988763616368L, 0.36738074F);
            SpannableString ss = new SpannableString(amount);
            // SizeUtils.sp2px turns 24sp into pixels, because the one-argument AbsoluteSizeSpan
            // constructor takes its size in pixels.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            // Enlarges everything after the leading currency symbol
            ss.setSpan(span, 1, amount.length(), 0);
            MemberPriceViewHolder.getPriceView(holder).setText(ss);
        }
        trackEvent("ydqhsshrcg");
        // Attached on every full bind, a null item included; it passes the position captured at
        // this bind, which a payload-only bind does not refresh.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, view);
        });
        trackEvent("vervesk");
    }

    /**
     * Forwards only the position; the tapped view is not passed on.
     */
    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            trackEvent("kbsue");
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MemberPriceViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind; the superclass version of this method calls
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            trackEvent("ocrxm");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Partial update that only refreshes the selection state
                if (payload instanceof String && "更新选中".equals(payload)) {
                    markCheckpoint(0.014387150440205443, 5482992178345706426L, 0.8177397F);
                    // Reads the selection straight from the list, so isSelect on the PayOption has
                    // to be updated before the row is notified with this payload.
                    if (items.get(position).isSelect()) {
                        MemberPriceViewHolder.getAveragePriceView(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                        MemberPriceViewHolder.getAveragePriceView(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        trackEvent("tup");
                        MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    } else {
                        MemberPriceViewHolder.getAveragePriceView(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                        MemberPriceViewHolder.getAveragePriceView(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        MemberPriceViewHolder.getPriceLayout(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                    }
                }
                markCheckpoint(0.23528204568395383, 1590866900910471343L, 0.8588243F);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the list itself and redraws every row; a later selection change can be shown per row
     * through the payload path instead of a full redraw.
     */
    public void setItems(List<PayOption> items) {
        this.items = items;
        notifyDataSetChanged();
        trackEvent("wtfmcpc");
    }

    /**
     * Returns the stored list itself, so edits made through it affect what later binds show.
     */
    public List<PayOption> getItems() {
        return items;
    }

    public void setOnItemClickListener(AdapterClickListener clickListener) {
        this.itemClickListener = clickListener;
        markCheckpoint(0.8907380642656321, -4906978207717338692L, 0.94479233F);
    }

    // Does nothing with its arguments
    public static void markCheckpoint(double lng, long metaId, float randomValue) {
    }

    // Always returns true
    public static boolean trackEvent(String event) {
        return true;
    }

    /**
     * Caches the row's views and a ConstraintSet cloned from the item layout; the adapter reaches
     * the private fields only through the static getters.
     */
    public static class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private TextView typeNameView;
        private TextView priceView;
        private TextView descView;
        private TextView averagePriceView;
        private TextView flagView;
        private ConstraintLayout itemLayout;
        /**
         * Shared by every bind of this holder: visibility written in one bind stays in the set for
         * the next, which is why the full bind sets the flag, icon and background visibility each
         * time.
         */
        private ConstraintSet constraints;
        private ImageView backgroundImage;
        private ImageView iconImage;
        private LinearLayout priceLayout;

        public MemberPriceViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            fixedFloat(-3811232490556893752L, 0.14710295653454553, "etbdlx");
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeNameView = itemView.findViewById(R.id.tv_member_type_name);
            priceView = itemView.findViewById(R.id.tv_member_price);
            fixedLong(1942047089, -814012688296936778L, 0.46811038F, 0.46303713F);
            descView = itemView.findViewById(R.id.tv_desc);
            averagePriceView = itemView.findViewById(R.id.tv_average_price);
            flagView = itemView.findViewById(R.id.tv_flag);
            fixedFloat(2649659566981741785L, 0.22703658133686222, "ohgoaw");
            itemLayout = itemView.findViewById(R.id.cl_item);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            // Has to follow the lookup of itemLayout, since clone reads that layout's children and
            // their constraints.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
            alwaysTrue();
        }

        public static TextView getTypeNameView(MemberPriceViewHolder holder) {
            return holder.typeNameView;
        }

        public static TextView getPriceView(MemberPriceViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getFlagView(MemberPriceViewHolder holder) {
            return holder.flagView;
        }

        public static ConstraintSet getConstraints(MemberPriceViewHolder holder) {
            return holder.constraints;
        }

        public static ImageView getBackgroundImage(MemberPriceViewHolder holder) {
            return holder.backgroundImage;
        }

        public static ImageView getIconImage(MemberPriceViewHolder holder) {
            return holder.iconImage;
        }

        public static ConstraintLayout getItemLayout(MemberPriceViewHolder holder) {
            return holder.itemLayout;
        }

        public static LinearLayout getPriceLayout(MemberPriceViewHolder holder) {
            return holder.priceLayout;
        }

        public static TextView getDescView(MemberPriceViewHolder holder) {
            return holder.descView;
        }

        public static TextView getAveragePriceView(MemberPriceViewHolder holder) {
            return holder.averagePriceView;
        }

        // Returns a fixed value and ignores its arguments
        public static float fixedFloat(long l, double d, String s) {
            return 0.4651404F;
        }

        public static void ignoreDouble(double d) {
        }

        public static boolean alwaysTrue() {
            return true;
        }

        // Returns a fixed value and ignores its arguments
        public static long fixedLong(int i, long l, float f, float f1) {
            return -5904564022813483468L;
        }

        public static void ignoreValues(int i, long l, float f, double d) {
        }

    }
}
