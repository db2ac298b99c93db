package annotations;

public @interface MarkerAnnotation {
}
