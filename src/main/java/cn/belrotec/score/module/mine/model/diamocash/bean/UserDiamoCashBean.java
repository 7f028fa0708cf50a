package cn.belrotec.score.module.mine.model.diamocash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a diamond withdrawal needs (Diamo/getWithdrawBank): the diamonds that can be withdrawn, the
 * least a withdrawal takes, when the money arrives (diamo_succ), the real-name state (bank_has 1
 * verified, 2 not yet, 3 under review or refused), whether the diamond password is set
 * (password_has 1) and the bound bank cards. Serializable: the settings screen takes it along.
 */
public class UserDiamoCashBean implements Serializable {

    private int diamo;
    private int diamo_min;
    private String diamo_succ;
    private int bank_has;
    private int password_has;
    private List<BankBean> bank;

    public int getDiamo() {
        return diamo;
    }

    public void setDiamo(int diamo) {
        this.diamo = diamo;
    }

    public int getDiamo_min() {
        return diamo_min;
    }

    public String getDiamo_succ() {
        return diamo_succ;
    }

    public int getBank_has() {
        return bank_has;
    }

    public int getPassword_has() {
        return password_has;
    }

    public void setPassword_has(int password_has) {
        this.password_has = password_has;
    }

    public List<BankBean> getBank() {
        return bank;
    }

    /**
     * A bound card: the bank's name, the card's last four digits; select marks the card chosen on
     * screen.
     */
    public static class BankBean implements Serializable {
        private String id;
        private String bank_info;
        private String bank_card;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getBank_info() {
            return bank_info;
        }

        public String getBank_card() {
            return bank_card;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
