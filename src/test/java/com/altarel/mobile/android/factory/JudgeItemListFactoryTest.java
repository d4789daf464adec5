/*
 * Tests JudgeItemListFactory by recording each listener callback as one string. Each arena list
 * becomes one line, with headers in brackets and an asterisk on rows flagged as first of their
 * section; tab visibility and the finish call are recorded after them. The expected lists also fix
 * the order of calls: arena lists in the show's arena order, then onTabsVisible, then
 * onFactoryFinished.
 */
package com.altarel.mobile.android.factory;

import com.altarel.mobile.android.frontmodel.JudgesItemList;
import com.altarel.mobile.infrastructure.model.Arena;
import com.altarel.mobile.infrastructure.model.Judge;
import com.altarel.mobile.infrastructure.model.Show;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * How the judges page groups a show's judges: per arena, a header each time the category changes, and
 * arena tabs only when two arenas or more have judges.
 */
public class JudgeItemListFactoryTest {

    /**
     * Filled by the listener in call order, and compared whole by each test.
     */
    private final List<String> mCalls = new ArrayList<>();

    private final JudgeItemListFactory mFactory = new JudgeItemListFactory(new JudgeItemListFactory.Listener() {
        @Override
        public void onAddList(String listKey, List<JudgesItemList> list) {
            StringBuilder rows = new StringBuilder(listKey + ":");
            for (JudgesItemList row : list) {
                rows.append(row.getType() == JudgesItemList.Type.HEADER ? " [" + row.getTitle() + "]"
                        : " " + row.getJudge().getLastname() + (row.isFirstItemOfTheSection() ? "*" : ""));
            }
            mCalls.add(rows.toString());
        }

        @Override
        public void onTabsVisible(boolean visible) {
            mCalls.add("tabs " + visible);
        }

        @Override
        public void onFactoryFinished() {
            mCalls.add("finished");
        }
    });

    @Test
    public void groupsEachArenasJudgesUnderACategoryHeaderWhenTheCategoryChanges() {
        // Judges arrive interleaved across arenas. Main keeps their order Berg, Hale, Vos, Reed
        // and starts a new header each time the category changes, so [Judges] appears twice and
        // Reed is again first of his section.
        mFactory.createJudgeItemList(show(Arrays.asList(arena("a1", "Main"), arena("a2", "Second")),
                judge("Berg", "Judges", "a1"), judge("Moser", "Judges", "a2"), judge("Hale", "Judges", "a1"),
                judge("Vos", "Officials", "a1"), judge("Reed", "Judges", "a1")));

        assertEquals(Arrays.asList("Main: [Judges] Berg* Hale [Officials] Vos* [Judges] Reed*",
                "Second: [Judges] Moser*", "tabs true", "finished"), mCalls);
    }

    @Test
    public void hidesTheArenaTabsWhenOnlyOneArenaHasJudges() {
        // Main has no judges, so no list is passed for it and the tabs are hidden.
        mFactory.createJudgeItemList(show(Arrays.asList(arena("a1", "Main"), arena("a2", "Second")),
                judge("Berg", "Judges", "a2")));

        assertEquals(Arrays.asList("Second: [Judges] Berg*", "tabs false", "finished"), mCalls);
    }

    private static Show show(List<Arena> arenas, Judge... judges) {
        return new Show.Builder().withArenas(arenas).withJudges(Arrays.asList(judges)).build();
    }

    private static Arena arena(String identifier, String name) {
        return new Arena.Builder().withIdentifier(identifier).withName(name).build();
    }

    private static Judge judge(String lastName, String category, String arena) {
        return new Judge.Builder().withLastName(lastName).withCategory(category).withArena(arena).build();
    }
}
