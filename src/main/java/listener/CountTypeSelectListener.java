package listener;

import app.identify.model.bean.ResourceBean;

/**
 * Told which count type was picked in the count type list.
 */
public interface CountTypeSelectListener {
    void onItemClick(ResourceBean bean);
}
