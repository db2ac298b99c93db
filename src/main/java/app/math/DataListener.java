/*
 * Single-method callback that is handed one loaded CityItem through onDataLoaded.
 */
package app.math;

import app.identify.model.CityItem;

public interface DataListener {
    void onDataLoaded(CityItem data);
}
