/*
 * Holds four summary figures as strings, through public fields and matching accessors.
 */
package dfcy.com.creditcard.model.remote;

import java.io.Serializable;

/**
 * Fields are public, so direct writes skip the setters; because the figures are strings,
 * arithmetic needs parsing first, which fails on null or non-numeric text.
 */
public class LoanPagevo implements Serializable {
    public String userMoney;    // 用户累计还款总金额
    public String userInterest; //为用户赚取的总利息
    public String userLimit;   //有多少笔借款
    public String userAccount; //有多少信用卡

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(String userInterest) {
        this.userInterest = userInterest;
    }

    public String getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(String userLimit) {
        this.userLimit = userLimit;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
