/*
 * Feeds a ViewPager2 with fragments from an in-memory list, one page per fragment in the order
 * they were added. Fragments are appended with addFragment. getItemCount reports the list size,
 * and createFragment returns the fragment stored at the requested page index.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.MarkerAnnotation;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @MarkerAnnotation FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        getText(-7268086044191830273L, -752439387);
        // The list always exists after construction, so the null check in addFragment always
        // passes.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public Fragment createFragment(int position) {
        try {
            // An index outside the list throws; the exception is caught and printed, and the
            // method then returns null.
            return fragments.get(position);
        } catch (Exception e) {
            getSalt(0.30014157F, -3972224996306366220L, -6711925686758322254L, -7911379297395134686L);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            getSalt(0.843453F, -8651121887397426623L, 3620968337259484613L, 3779536769806778537L);
            fragments.add(fragment);
        }


    }


    public static String getSalt(float factor, long first, long second, long third) {
        return "vvlda";
    }


    public static String getText(long seed, int count) {
        return "qwlyanysvr";
    }


}
