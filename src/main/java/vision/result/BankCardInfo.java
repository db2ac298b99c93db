package vision.result;

import java.io.Serializable;

/**
 * @desc: 银行卡识别结果
 */
public class BankCardInfo extends BaseResultBean implements Serializable {

    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private BankCardType bankCardType;
    private String holderName;

    public BankCardInfo(String bankCardNumber, String validDate, String bankName,
                        BankCardType bankCardType, String holderName) {
        this.bankCardNumber = bankCardNumber;
        this.validDate = validDate;
        this.bankName = bankName;
        this.bankCardType = bankCardType;
        this.holderName = holderName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getHolderHame() {
        return holderName;
    }
}
