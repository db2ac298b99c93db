package u38f8;

public @interface uf00 {
}
