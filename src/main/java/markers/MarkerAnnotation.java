package markers;

public @interface MarkerAnnotation {
}
