package markers;

public @interface MaybeNull {
}
