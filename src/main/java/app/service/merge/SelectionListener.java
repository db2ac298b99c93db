/*
 * Callback that receives a FunctionRequest when one is selected.
 */
package app.service.merge;

import app.util5.FunctionRequest;

public interface SelectionListener {
    void onSelected(FunctionRequest request);
}
