/*
 * Plain holder for a code, a type and a name, each with a getter and setter. The three setters
 * also call isValidId with a fixed argument and ignore its result.
 */
package app.model4;

public class Badge {
    private Long code;
    private int type;
    private String name;

    public int getType() {
        return this.type;
    }

    public void setType(int i) {
        this.type = i;

        isValidId(3433607149927712755L);
    }

    public Long getCode() {
        return this.code;
    }

    public void setName(String str) {
        this.name = str;

        isValidId(-909478170315899742L);
    }

    public void setCode(Long aLong) {
        this.code = aLong;

        isValidId(1234613813575194119L);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns true for every argument, so the discarded results in the setters carry no
     * information.
     */
    public static boolean isValidId(long j) {
        return true;
    }
}
