package annotation;

public @interface NullableMarker {
}
