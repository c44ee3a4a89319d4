/*
 * Carries an order to pay and its per-way availability flags as plain getters and setters with no
 * checks.
 */
package net.duohuo.magappx.common.pay;

/**
 * An order to pay, as the server describes it: title, amount, order numbers and the pay ways
 * that are open (1 open).
 */
public class PayInfo {
    private String title;
    /**
     * Held as a float, so an amount such as 0.1 is stored only approximately.
     */
    private float money;
    private String orderNum;
    private String unionOrderNum;
    private String type;
    /**
     * Null until set, and getPayWay returns the field as is, so readers of the flags must check it
     * first.
     */
    private PayWay payWay;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public float getMoney() { return money; }
    public void setMoney(float money) { this.money = money; }
    public String getOrderNum() { return orderNum; }
    public void setOrderNum(String orderNum) { this.orderNum = orderNum; }
    public String getUnionOrderNum() { return unionOrderNum; }
    public void setUnionOrderNum(String unionOrderNum) { this.unionOrderNum = unionOrderNum; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public PayWay getPayWay() { return payWay; }
    public void setPayWay(PayWay payWay) { this.payWay = payWay; }

    /**
     * Holds one int flag per pay way. Per the class note, 1 means that way is open, and a flag
     * never set reads as 0.
     */
    public static class PayWay {
        private int wallet;
        private int weixin;
        private int alipay;

        public int getWallet() { return wallet; }
        public void setWallet(int wallet) { this.wallet = wallet; }
        public int getWeixin() { return weixin; }
        public void setWeixin(int weixin) { this.weixin = weixin; }
        public int getAlipay() { return alipay; }
        public void setAlipay(int alipay) { this.alipay = alipay; }
    }
}
