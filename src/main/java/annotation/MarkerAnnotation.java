package annotation;

public @interface MarkerAnnotation {
}
