package annotations;

public @interface Insets {
}
