package cn.belrotec.score.core.dataManager;

import java.util.List;

/**
 * A match-list store (football or basketball) as the match centre sees it: all matches, the
 * followed ones, and the list the user has chosen to show.
 */
public interface IData<T> {
    List<T> getAllMatchList();

    List<T> getFocuseList();

    void InsterChooseList(List<T> list);
}
