// Stands in for the PickerView library (not served by any registry): its time picker, under the
// obfuscated name d.a.a.l.c_2. Year, month and day columns (the days follow the picked year and
// month), opened at today; "确定" hands the picked day (at 00:00) to the g_2 listener.
package d.a.a.l;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class c_2 extends b_2 {

    private static final int FIRST_YEAR = 1990;

    public c_2(d.a.a.i.a options) {
        super(options);
        Calendar today = Calendar.getInstance();
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<List<String>> monthsOfYears = new ArrayList<>();
        List<List<List<String>>> days = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        Calendar month = Calendar.getInstance();
        for (int y = FIRST_YEAR; y <= today.get(Calendar.YEAR) + 10; y++) {
            years.add(y + "年");
            monthsOfYears.add(months);
            List<List<String>> daysOfMonths = new ArrayList<>();
            for (int m = 0; m < 12; m++) {
                month.set(y, m, 1);
                List<String> daysOfMonth = new ArrayList<>();
                for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                    daysOfMonth.add(d + "日");
                }
                daysOfMonths.add(daysOfMonth);
            }
            days.add(daysOfMonths);
        }
        z(years, monthsOfYears, days);
        pick(0, today.get(Calendar.YEAR) - FIRST_YEAR);
        pick(1, today.get(Calendar.MONTH));
        pick(2, today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    protected void confirm(View v) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(FIRST_YEAR + picked[0], picked[1], picked[2] + 1);
        e.timeListener.a(day.getTime(), v);
    }
}
