/*
 * Tests the Room alarms database made by AlarmsDatabase.getInstance, running every DAO call on a
 * single background thread and waiting for its result. One test checks the default row of a new
 * database. The other inserts two alarms, checks that the list comes back sorted by hour, then
 * updates the default row and checks that it keeps its id.
 */
package com.alroren.platform.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The alarms database as AlarmsDatabase.getInstance builds it: it starts with the default alarm,
 * new alarms (id 0) get their own rows, updates change a row in place, lists come ordered by hour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmDaoTest {

    // Room refuses blocking queries on the main thread, which is the test thread here.
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Stops the background thread after each test.
     */
    @After
    public void tearDown() {
        background.shutdown();
    }

    /**
     * Blocks until the work is done on the background thread; a failure there comes back as an
     * ExecutionException.
     */
    private <T> T off(Callable<T> work) throws Exception {
        return background.submit(work).get();
    }

    @Test
    public void newDatabaseHoldsTheDefaultAlarm() throws Exception {
        AlarmDao dao = AlarmsDatabase.getInstance(RuntimeEnvironment.getApplication(), background).alarmDao();
        // Runs on the background thread, as a blocking query.
        List<Alarm> alarms = off(dao::getAlarmsSynchronous);
        assertEquals(1, alarms.size());
        Alarm first = alarms.get(0);
        // The default alarm is 8:00 and disabled.
        assertEquals(8, first.getHour());
        assertEquals(0, first.getMinute());
        assertFalse(first.isEnabled());
        // The default row gets a real generated id, not 0.
        assertNotEquals(0, first.getId());
    }

    @Test
    public void insertAddsRowsUpdateEditsInPlaceListsOrderByHour() throws Exception {
        AlarmDao dao = AlarmsDatabase.getInstance(RuntimeEnvironment.getApplication(), background).alarmDao();
        off(() -> {
            // Both new alarms have id 0, so each gets its own row with its own id.
            dao.insertAlarms(Alarm.create(21, 15, "late", 5), Alarm.create(6, 30, "early", 7));
            return null;
        });
        List<Alarm> alarms = off(dao::getAlarmsSynchronous);
        // The default alarm plus the two inserted.
        assertEquals(3, alarms.size());
        // Sorted by hour: 6, then 8 (the default), then 21.
        assertEquals(6, alarms.get(0).getHour());
        assertEquals("early", alarms.get(0).getContent());
        assertEquals(7, alarms.get(0).getPosition());
        assertEquals(8, alarms.get(1).getHour());
        assertEquals(21, alarms.get(2).getHour());
        assertNotEquals(alarms.get(0).getId(), alarms.get(2).getId());

        // The alarm screen saves the default row by update.
        Alarm first = alarms.get(1);
        first.setHour(23);
        // Days are bits combined with OR; repeatsOn tests a single bit.
        first.setRepeat(Alarm.MONDAY | Alarm.FRIDAY);
        first.setEnabled(true);
        off(() -> {
            dao.updateAlarms(first);
            return null;
        });
        alarms = off(dao::getAlarmsSynchronous);
        assertEquals(3, alarms.size());
        // With its hour now 23, the row sorts last (6, 21, 23), and the same id shows it was
        // changed in place.
        Alarm updated = alarms.get(2);
        assertEquals(first.getId(), updated.getId());
        assertEquals(23, updated.getHour());
        assertTrue(updated.repeatsOn(Alarm.FRIDAY));
        assertTrue(updated.isEnabled());
    }
}
