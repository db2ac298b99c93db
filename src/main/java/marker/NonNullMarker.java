package marker;

public @interface NonNullMarker {
}
