package cn.belrotec.score.module.mine.model.university.bean;

import java.util.List;

/**
 * The article menus (each with its sub-menus) and the first page of the first menu's articles.
 */
public class UserUniversityMenuBean {

    private List<MenuBean> menu;
    private List<UserUniversityItemBean> list;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public List<UserUniversityItemBean> getList() {
        return list;
    }

    public static class MenuBean {
        private String id;
        private String m_title;
        private List<UserUniversitySubBean> m_child;

        public String getId() {
            return id;
        }

        public String getM_title() {
            return m_title;
        }

        public List<UserUniversitySubBean> getM_child() {
            return m_child;
        }
    }
}
