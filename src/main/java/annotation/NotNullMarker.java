package annotation;

public @interface NotNullMarker {
}
