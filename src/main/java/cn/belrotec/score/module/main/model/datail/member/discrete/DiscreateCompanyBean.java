package cn.belrotec.score.module.main.model.datail.member.discrete;

/**
 * An odds company of the company list: its id, sent back with the odds requests, and its name.
 */
public class DiscreateCompanyBean {
    private String id;
    private String name_cn;

    public String getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }
}
