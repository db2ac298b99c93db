package annotation;

public @interface MaybeNull {
}
