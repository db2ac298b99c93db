package nullness;

public @interface NullableMarker {
}
