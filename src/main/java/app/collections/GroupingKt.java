/*
 * Final class extending GroupingBase that adds no members; the private constructor prevents
 * instances.
 */
package app.collections;

import kotlin.Metadata;

/**
 * @noinspection ALL
 */
@Metadata(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class GroupingKt extends GroupingBase {
    private GroupingKt() {
    }
}
