/*
 * Lets the user pick images from the device's shared image store in a three-column grid and
 * returns the picks to the activity that opened it. A caller launches it through start(), passing
 * a selection cap, a single-choice flag and paths already chosen. onInitView reads those extras
 * and then builds the views, the listeners and the grid, and init ends by starting a background
 * query of the image store. Query results fill albumItems and pre-check the passed paths into
 * selectedItems. Taps then edit selectedItems and renumber it, and the import button hands that
 * list back as the result.
 */
package app.feature.identify.ui.ocr.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.module.identify.AppResources;
import ocr.ui.adapter.AlbumAdapter;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.convert.model.FileSelection;
import app.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import app.util11.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseActivity {
    private static final String TAG = AlbumSelectActivity.class.getSimpleName();
    
    public static String placeholderText(boolean first, double value, boolean second) {
        return "iiceroto";
    }

    public static double placeholderValue(double first, double second, boolean flag, boolean otherFlag) {
        return 0.3237925591420806;
    }

    public static String placeholderFlag(boolean flag) {
        return "odubmnofv";
    }

    /**
     * Filled only by findViews, so any use of the view fields must come after onInitView has
     * called it.
     */
    private RecyclerView recyclerView;
    private AlbumAdapter adapter;
    private TextView numberText;
    private TextView importButton;
    private RelativeLayout bottomLayout;
    private ImageView backButton;
    /**
     * Every image row from the query, in query order; toggleItem's index points into this list.
     */
    private List<FileSelection> albumItems;
    /**
     * Upper bound on selectedItems.size(); onInitView can override it and then raise it.
     */
    private int maxSelectCount = 10;
    /**
     * Starts true but is overwritten from the intent with a default of false; nothing shown here
     * reads it after that.
     */
    private boolean isSingle = true;

    private int loaderId ;
    /**
     * Paths passed in by the caller, or null; may stay null when the activity starts without them.
     */
    private List<String> selectedPaths;
    /**
     * Current picks in pick order; each entry is the same object that sits in albumItems.
     */
    private List<FileSelection> selectedItems;

    public static float placeholderScale(float value, float otherValue, String name, float delta) {
        return 0.46464664F;
    }

    public static int placeholderCode(float scale, int seed, int checksum, String label) {
        return 1423272367;
    }

    public AlbumSelectActivity() {
        super();
        placeholderFlag(false);
        placeholderFlag(true);
        this.selectedItems = new ArrayList<>();
        placeholderCode(0.6020489F, 1333574668, 606511259, "hxesfu");
        // The id that onCreateLoader checks and that destroyLoader later releases.
        loaderId = 12;
    }

    private LoaderManager loaderManager;

    @Override
    public void onInitView(@Nullable @NonNull2  Bundle bundle) {
        if (this.getIntent() != null) {
            placeholderText(true, 0.9919384841382527, true);
            // The intent's extra wins, with the field's initial 10 as the fallback.
            maxSelectCount = this.getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = this.getIntent().getBooleanExtra("isSingle", false);
            // Unchecked cast of whatever Serializable the caller put under "picPath"; start() puts
            // a List there.
            selectedPaths = (List<String>) this.getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null) {
                placeholderScale(0.5525903F, 0.590541F, "omuc", 0.23084784F);
                // Pre-chosen paths do not use up the cap. For example, a cap of 10 with 3 passed
                // paths becomes 13, so the user can still add 10 more.
                maxSelectCount = maxSelectCount + selectedPaths.size();
            }
        }

        placeholderValue(0.5694771918850864, 0.8851519523663306, false, true);
        // Order matters: setListeners and init both use the views that findViews looks up.
        findViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_select_album;
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        placeholderText(true, 0.9506699702546136, false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnAlbumClickListener(this::toggleItem);
        placeholderFlag(true);
        this.recyclerView.setAdapter(adapter);
        // Adds 5dp gaps sized for the grid's 3 columns.
        this.recyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(5.0F), gridLayoutManager.getSpanCount(), false));
        albumItems = new ArrayList<>();
        String countText;
        // selectedItems is still empty here because the query has not returned, so the starting
        // count comes from the passed paths. With 3 paths and a cap of 13 it shows "3/13".
        if (selectedPaths == null) {
            countText = "0/" + maxSelectCount;
        } else {
            placeholderScale(0.5420381F, 0.51292324F, "itbiyx", 0.5883347F);
            countText = selectedPaths.size() + "/" + maxSelectCount;
        }
        numberText.setText(countText);
        // Runs last so that adapter and albumItems exist before any rows arrive.
        loadAlbumImages();
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        placeholderCode(0.8240542F, -1639689071, -1203395441, "yba");
        recyclerView = findViewById(AppResources.id.rv_album);
        numberText = findViewById(AppResources.id.tv_number);
        importButton = findViewById(AppResources.id.tv_import);
        bottomLayout = findViewById(AppResources.id.rl_bottom);
        placeholderCode(0.20483053F, -705971612, -806680393, "eip");
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        placeholderValue(0.5983202349796115, 0.4262378126553932, true, true);
        QfqFunctionUtil.setClickEvent(importButton, this::confirmSelection);
    }

    /**
     * Called by the adapter with a grid position, which must index albumItems.
     */
    private void toggleItem(int index) {
        FileSelection fileSelection = albumItems.get(index);
        placeholderCode(0.4909354F, -499542361, 876853836, "coeagsm");
        if (fileSelection.isCheck()) {
            fileSelection.setCheck(false);
            // Uses List.remove, which goes by equals; the tapped object is the same one stored in
            // selectedItems.
            selectedItems.remove(fileSelection);
        } else {
            placeholderFlag(false);
            // Refuses a new pick once the list is full and shows a tip formatted with the cap.
            // Unchecking is always allowed.
            if ((selectedItems.size() >= maxSelectCount)) {
                ToastHelper.showToast(String.format(getResources().getString(AppResources.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            placeholderFlag(false);
            fileSelection.setCheck(true);
            this.selectedItems.add(fileSelection);
        }
        // From the first toggle onward the count comes from selectedItems, which holds only the
        // passed paths that the query actually found.
        numberText.setText(this.selectedItems.size() + "/" + maxSelectCount);
        placeholderCode(0.23671937F, -1554528189, -406988811, "lfxm");
        refreshPositions();
    }

    /**
     * Does nothing for a null activity. The result comes back under request code 9000.
     */
    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> picPath) {
        if (activity == null) {
            return;
        }
        placeholderValue(0.32111296757001717, 0.3066160584485701, false, false);
        Intent intent = new Intent(activity, (Class<?>) AlbumSelectActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) picPath);
        placeholderFlag(false);
        activity.startActivityForResult(intent, 9000);
    }

    private void confirmSelection() {
        // adapter is set only by init, so this does nothing until the view has been built.
        if (adapter != null) {
            placeholderFlag(false);
            Intent intent = new Intent();
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            // Custom result code 9001 with the list under "selectAlbumData". Callers must check
            // for 9001, not RESULT_OK.
            setResult(9001, intent);
            finish();
        }

        placeholderText(true, 0.8343623397402495, true);
    }

    private void loadAlbumImages() {
        loaderManager = LoaderManager.getInstance(this);
        placeholderFlag(true);
        // The callbacks read loaderId, albumItems, selectedPaths and selectedItems from the
        // activity, so init must set them up first.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            @NonNull
            @MarkerAnnotation
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull2  Bundle args) {
                if (id == loaderId) {
                    placeholderTextAnon("wileoud", -2158238948603710719L, "grngdrihxv", -1173892999310581127L);
                    // Asks for the file path, date added and display name of external images,
                    // newest first. No selection means every image row comes back.
                    CursorLoader cursorLoader = new CursorLoader(AlbumSelectActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
                    return cursorLoader;
                }
                // Any other id returns null, even though the method is marked NonNull.
                return null;
            }

            public static double placeholderValueAnon(boolean first, boolean second, long seed) {
                return 0.7949769115666757;
            }

            public static String placeholderTextAnon(String name, long seed, String label, long key) {
                return "qrrqk";
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @MarkerAnnotation Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    while (data.moveToNext()) {
                        String[] columnNames = data.getColumnNames();
                        placeholderValueAnon(true, false, 6423768464478426220L);
                        // Reads every column of the row; the values are not used.
                        for (String columnName : columnNames) {
                            data.getString(data.getColumnIndex(columnName));
                        }
                        placeholderTextAnon("ngnnae", -5328287815717560748L, "shnp", -4517760829579175741L);
                        // The DATA column holds the file path. Both the FileSelection and the
                        // match against selectedPaths use it.
                        String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                        FileSelection fileSelection = new FileSelection(path);
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                placeholderTextAnon("evqqvixj", -7463489538835075760L, "olvsuv", -352535333381899896L);
                                String selectedPath = selectedPaths.get(i);
                                // Empty paths never match, so a row without a path is listed but
                                // never pre-checked.
                                if ((StringUtils.isEmpty(path) || StringUtils.isEmpty(selectedPath))) {
                                    continue;
                                }
                                if (path.equals(selectedPath)) {
                                    fileSelection.setCheck(true);
                                    // The position follows the caller's order: a path at index 0
                                    // of selectedPaths shows as 1. A path listed twice adds the
                                    // item twice and keeps the later position.
                                    fileSelection.setPosition(i + 1);
                                    selectedItems.add(fileSelection);
                                }
                            }
                        }

                        placeholderValueAnon(false, false, 3027115707367825499L);
                        albumItems.add(fileSelection);
                    }
                    // The adapter gets the whole list once, after every row has been read.
                    adapter.setAlbums(albumItems);
                    data.close();
                    placeholderTextAnon("dxkb", -7102304097735110262L, "omw", -1090340503383061836L);
                    if (loaderManager != null) {
                        // Destroying the loader stops further deliveries after content changes.
                        // Each delivery would append every row to albumItems again and reuse the
                        // cursor closed just above.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @MarkerAnnotation Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Renumbers picks from 1 in selection order, so removing the second of three moves the third
     * to 2. It then redraws the whole grid so the badges and check states match.
     */
    private void refreshPositions() {
        for (int i = 0; i < selectedItems.size(); i++) {
            FileSelection fileSelection = selectedItems.get(i);
            placeholderValue(0.5102026954265614, 0.12102457095499353, false, false);
            fileSelection.setPosition(i + 1);
        }

        adapter.notifyDataSetChanged();
    }

    private void goBack() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        this.finish();
        placeholderCode(0.44058108F, 1546604565, -89055830, "qlv");
    }

}
