package annotations;

public @interface NullableParam {
}
