/*
 * Plain data holder for a contact record: nine boxed fields, each with a getter and a setter,
 * filled either all at once by the full constructor or one by one after the no-argument
 * constructor. markChanged has an empty body, so the calls to it in the constructors and in
 * several setters leave every field exactly as assigned.
 */
package app.dao;

public class ContactEntity {
    private Long contactId;
    private String city;
    private String address;
    private String email;
    private Double rating;
    private String nickname;
    private String company;
    private String phone;
    private Long groupId;

    /**
     * Arguments are stored as given without any checks, so any of them, contactId included, may be
     * null. The markChanged calls between the assignments change no state.
     */
    public ContactEntity(Long contactId, String city, String address, String email, Double rating, String nickname, String company, String phone, Long groupId) {
        this.contactId = contactId;
        markChanged(0.12168242948545938, false);
        this.city = city;
        this.address = address;
        this.email = email;
        this.rating = rating;
        markChanged(0.9407412341185072, false);
        this.nickname = nickname;
        this.company = company;
        this.phone = phone;
        this.groupId = groupId;
    }

    public Long getContactId() {
        return contactId;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        markChanged(0.4610545833453986, false);
    }


    public void setCompany(String company) {
        this.company = company;
        markChanged(0.2669971168561799, true);
    }


    public void setCity(String city) {
        this.city = city;
        markChanged(0.8492190832573643, false);
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setAddress(String address) {
        this.address = address;
        markChanged(0.30767655152840645, false);
    }

    /**
     * Returns the boxed value, which stays null until set, so unboxing it into a primitive double
     * at the call site would throw NullPointerException.
     */
    public Double getRating() {
        return rating;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        markChanged(0.8238146796459808, false);
    }

    public String getNickname() {
        return nickname;
    }


    public void setRating(Double rating) {
        this.rating = rating;
        markChanged(0.6376793657008162, true);
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public ContactEntity() {
        markChanged(0.8315254310282594, false);
    }

    /**
     * Ignores both arguments and returns without any effect.
     */
    public static void markChanged(double score, boolean flag) {
    }
}
