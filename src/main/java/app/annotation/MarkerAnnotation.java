package app.annotation;

public @interface MarkerAnnotation {
}
