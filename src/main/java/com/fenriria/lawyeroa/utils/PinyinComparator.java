/*
 * Orders SortModel entries by their letters string, with "@" always first, "#" always last and
 * everything else in String order.
 */
package com.fenriria.lawyeroa.utils;

import com.fenriria.lawyeroa.bean.SortModel;

import java.util.Comparator;

/**
 * 功能：比较类，账号（全拼）.<br/>
 * 对应包：com.fenriria.lawyeroa.utils;
 */
public class PinyinComparator implements Comparator<SortModel> {


    @Override
    public int compare(SortModel o1, SortModel o2) {
        //根据首字母排序，“@”排最前，“#”排最后
        if(o1.getLetters().equals(o2.getLetters())){
            return 0;
        }
        // Checks run in order. For example, "@" vs "A" gives -1, "#" vs "Z" gives 1, and "#" vs
        // "@" gives 1.
        if(!o1.getLetters().equals("@")&&!o2.getLetters().equals("#")){
            if(!o1.getLetters().equals("#")&&!o2.getLetters().equals("@")){
                return o1.getLetters().compareTo(o2.getLetters());
            }else{
//                o1为“#”或o2为“@”，返回1，o1排其后
                return 1;
            }
        }else{
//                o1为“@”或o2为“#”，返回-1，o1排其前
            return -1;
        }
    }
}
