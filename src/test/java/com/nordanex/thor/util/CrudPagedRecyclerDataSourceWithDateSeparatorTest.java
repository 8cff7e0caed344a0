/*
 * Feeds CrudPagedRecyclerDataSourceWithDateSeparator a fake repository holding two pages of
 * support tickets, then checks the list it builds. The list must start with a title row and put a
 * date row before the first ticket of each day, with the day check carrying across the page
 * boundary. The repository returns three tickets for page 1 and one for any other page.
 * loadInitial and then loadAfter collect every item into one list, which kinds writes as ids with
 * '|' for each title row.
 */
package com.nordanex.thor.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;
import androidx.room.Room;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.model.Pagination;
import com.nordanex.thor.model.enums.SupportTicketStatusEnum;
import com.nordanex.thor.model.support.Ticket;
import com.nordanex.thor.views.generic_list_items.ListItemTitle;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class CrudPagedRecyclerDataSourceWithDateSeparatorTest {

    private static Ticket ticket(long id, int day, int hour) {
        // Only the day and hour vary between tickets; the zone is the system default.
        ZonedDateTime time = ZonedDateTime.of(2024, 3, day, hour, 0, 0, 0, ZoneId.systemDefault());
        return new Ticket(id, "", "", time, time, SupportTicketStatusEnum.NEW, null, null, null);
    }

    private static String kinds(List<? extends RecyclerItem> items) {
        StringBuilder s = new StringBuilder();
        // Each ListItemTitle becomes '|' and any other item its id, so "||12|34" reads: list
        // title, day row, tickets 1 and 2, day row, tickets 3 and 4.
        for (RecyclerItem item : items) s.append(item instanceof ListItemTitle ? "|" : item.getId());
        return s.toString();
    }

    @Test
    public void aDayRowGoesBeforeEachNewDayAcrossPages() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        LocalisationService localisation = new LocalisationService(context, "en-GB", "en-GB",
                new SettingsPreferences(context.getSharedPreferences("s", Context.MODE_PRIVATE)), database, new TranslationsSyncService());
        // Page 1 holds tickets 1 and 2 on the later day (hours 10 and 8) and ticket 3 on the
        // earlier day. Page 2 holds ticket 4, on the same day as ticket 3.
        DefaultCrudRepository<RecyclerItem> repository = new DefaultCrudRepository<>((pageSize, page) -> Single.just(
                new PaginatedContent<>(new Pagination(4, 2), page == 1
                        ? Arrays.<RecyclerItem>asList(ticket(1, 2, 10), ticket(2, 2, 8), ticket(3, 1, 9))
                        : Arrays.<RecyclerItem>asList(ticket(4, 1, 7)))));
        CrudPagedRecyclerDataSourceWithDateSeparator source = new CrudPagedRecyclerDataSourceWithDateSeparator(
                new DisposableManager(), repository, 0, 0, localisation, Ticket::getDate, "Tickets");

        List<RecyclerItem> items = new ArrayList<>();
        source.loadInitial(new ItemKeyedDataSource.LoadInitialParams<>(null, 3, false), new ItemKeyedDataSource.LoadInitialCallback<RecyclerItem>() {
            @Override
            public void onResult(@NonNull List<RecyclerItem> data, int position, int totalCount) {
                items.addAll(data);
            }

            @Override
            public void onResult(@NonNull List<RecyclerItem> data) {
                items.addAll(data);
            }
        });
        // The key 3L is the id of the last item loaded, and one more item is asked for.
        source.loadAfter(new ItemKeyedDataSource.LoadParams<>(3L, 1), new ItemKeyedDataSource.LoadCallback<RecyclerItem>() {
            @Override
            public void onResult(@NonNull List<RecyclerItem> data) {
                items.addAll(data);
            }
        });

        // Ticket 4 gets no day row, because it shares its day with ticket 3, the last item of the
        // previous page.
        assertEquals("||12|34", kinds(items));
        assertEquals("Tickets", ((ListItemTitle) items.get(0)).getText());
        // The first day row shows the date of tickets 1 and 2, in the en-GB format the
        // localisation service was built with.
        assertEquals("2 Mar 2024", ((ListItemTitle) items.get(1)).getText());
    }
}
