package nullness;

public @interface MarkerAnnotation {
}
