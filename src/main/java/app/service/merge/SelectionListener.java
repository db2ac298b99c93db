package app.service.merge;

/**
 * Callback with one method, so a lambda can implement it.
 */
public interface SelectionListener {
    void onSelected(FunctionRequest request);
}
