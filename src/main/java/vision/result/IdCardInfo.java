package vision.result;

import java.io.Serializable;

/**
 * @desc: 身份证识别结果（正面）
 */
public class IdCardInfo extends BaseResultBean implements Serializable {
    private int wordsResultNumber;
    private String name;
    private String birthday;
    private String gender;
    private String ethnic;
    private String idNumber;
    private String address;

    public IdCardInfo(int wordsResultNumber, String name, String birthday, String gender,
                      String ethnic, String idNumber, String address) {
        this.wordsResultNumber = wordsResultNumber;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.ethnic = ethnic;
        this.idNumber = idNumber;
        this.address = address;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }
}
