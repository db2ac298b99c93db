// Stand-in for the MSA OAID (device advertising id) SDK (not served): the result callback.
package oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
