package cn.belrotec.score.module.mine.model.bean;

import java.util.List;

import cn.belrotec.score.module.mine.model.member.gift.bean.RightObjectBean;

/**
 * The coin packages (Prop/getCoinsV2) and the VIP rights shown under them.
 */
public class UserRechangeAllBean {

    private List<UserRechangeBean> list;
    private List<RightObjectBean> vip_right;

    public List<UserRechangeBean> getList() {
        return list;
    }

    public List<RightObjectBean> getVip_right() {
        return vip_right;
    }
}
