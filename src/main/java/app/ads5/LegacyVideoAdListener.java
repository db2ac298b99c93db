/*
 * Deprecated alias of VideoAdListener that adds no methods of its own.
 */
package app.ads5;

@Deprecated
public interface LegacyVideoAdListener extends VideoAdListener {
}
