package cn.belrotec.score.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers for the plan pickers.
 */
public class ListUtils {

    /**
     * The list without repeats, by equals, in the order of first appearance: an entry put at the
     * front replaces the later ones equal to it.
     */
    public static <T> List<T> repeatListWayFourth(List<T> list) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
