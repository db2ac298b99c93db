/*
 * Loads a JSON list of entries from the app's assets on an IO thread and gives each entry a
 * drawable decoded from the asset path in its icon field. The finished list then goes to the
 * RecyclerView adapter on success. The load runs when the view is created and again on every
 * button tap. A failure shows a short toast and leaves the current list unchanged.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;
import app.util11.FileUtils2;

import app.io.StringUtils2;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private LocalHtmlAdapter mHtmlAdapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StringUtils2.configure(getActivity(), true, null, true);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item spacing is given in dp and converted to pixels, so at a density of 2.0 the 12 dp
        // gap becomes 24 px.
        MLinearDecoration decoration = new MLinearDecoration(SizeUtils.dp2px(12), 0, false);
        mRecyclerView.addItemDecoration(decoration);
        mHtmlAdapter = new LocalHtmlAdapter(getContext());
        mRecyclerView.setAdapter(mHtmlAdapter);
        ((Button) findViewById(R.id.btn)).setOnClickListener(this::onButtonClick);
        loadData();
    }

    private void onButtonClick(View view) {
        loadData();
    }

    public void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String data = FileUtils2.readAssetText(getContext(), "chicken_verify/data.json");
                // The TypeToken keeps the generic element type, so Gson builds LocalHtmlBean
                // objects instead of generic maps; a null or empty JSON text can yield null here.
                List<LocalHtmlBean> htmlBeans = GsonUtils.fromJson(data, new TypeToken<List<LocalHtmlBean>>() {
                }.getType());
                if (htmlBeans != null) {
                    for (LocalHtmlBean htmlBean : htmlBeans) {
                        // Null elements from the JSON array are skipped but stay in the returned
                        // list.
                        if (htmlBean == null) {
                            continue;
                        }
                        if (!StringUtils.isEmpty(htmlBean.getIconUrl())) {
                            // Decoding happens here on the IO thread so the main thread is not
                            // blocked; when the asset can't be opened the bean simply keeps no
                            // drawable.
                            Drawable drawable = loadIconDrawable(htmlBean.getIconUrl());
                            if (drawable != null) {
                                htmlBean.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                return htmlBeans;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null list from parsing is ignored, leaving whatever the adapter already shows.
                if (result == null || mHtmlAdapter == null) {
                    return;
                }
                mHtmlAdapter.setBeans(result);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Any throwable from reading or parsing the asset ends up here.
                ToastUtils.showShort("获取失败");
            }
        });
    }

    private Drawable loadIconDrawable(String iconUrl) {
        try {
            // The icon value is treated as a path inside the assets folder, not as a network
            // address.
            InputStream inputStream = getContext().getAssets().open("" + iconUrl);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            return drawable;
        } catch (IOException e) {
            return null;
        }
    }
}
