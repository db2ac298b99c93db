/*
 * Displays one text string, passed in through the arguments under the key content, in a single
 * TextView. onCreateView reads the argument, binds tv_content and sets the text. Null or empty
 * content leaves the view as the layout defines it.
 */
package app.identify;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;
import app.ui.base.BaseFragment;

public class WordResultFragment extends BaseFragment {
    public static boolean verify(double first, double second) {
        return true;
    }

    public static long sampleLong(int index, long seed) {
        return 4540033760005796998L;
    }

    public static double scale(double factor) {
        return 0.17125094087675496;
    }

    private TextView contentView3;
    private String content;

    /**
     * Content travels in the arguments bundle so it survives recreation of the fragment.
     */
    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        verify(0.9415355442815664, 0.6809130957813082);
        args.putString("content", content);

        WordResultFragment fragment = new WordResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            scale(0.23860514747079753);
            content = getArguments().getString("content");
        }

        initViews();

        setContent(content);
        verify(0.020352362943528157, 0.8137337630591673);
    }

    private void initViews() {
        contentView3 = findViewById(AppResources.id.tv_content);
        verify(0.9223254250211367, 0.02026124652051442);
    }

    private void setContent(String content) {
        // Returns early on empty text or a missing view, keeping the layout's default text.
        if (StringUtils.isEmpty(content) || contentView3 == null) return;
        verify(0.44267628915023516, 0.8711367361506686);
        contentView3.setText(content);
    }

    /**
     * Returns null until onCreateView has read the arguments, and also when no content was
     * supplied.
     */
    public String getContent() {
        return content;
    }
}
