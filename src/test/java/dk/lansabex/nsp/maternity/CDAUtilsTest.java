/*
 * Pins down CDAUtils.readDate: which text lengths it accepts, that longer text is cut, that other
 * input gives null, and that concurrent calls still give correct results.
 */
package dk.lansabex.nsp.maternity;

import static dk.lansabex.nsp.maternity.CDATestDocuments.date;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class CDAUtilsTest {

  @Test
  void readsDatesOfEachAcceptedLength() {
    // Missing parts fall back to the start, so four characters give 1 January at midnight.
    assertEquals(date(2025, 1, 1, 0, 0, 0), CDAUtils.readDate("2025"));
    assertEquals(date(2025, 3, 14, 0, 0, 0), CDAUtils.readDate("20250314"));
    assertEquals(date(2025, 3, 14, 9, 30, 0), CDAUtils.readDate("202503140930"));
    assertEquals(date(2025, 3, 14, 9, 30, 15), CDAUtils.readDate("20250314093015"));
  }

  @Test
  void cutsLongerDatesToFourteenCharacters() {
    // The 19-character value is cut to its first 14, so the +0100 offset is ignored and the time
    // is read as local.
    assertEquals(date(2019, 3, 15, 14, 30, 0), CDAUtils.readDate("20190315143000+0100"));
  }

  @Test
  void givesNullForOtherLengthsUnreadableTextAndNull() {
    assertNull(CDAUtils.readDate("202503"));
    assertNull(CDAUtils.readDate("abcdefgh"));
    assertNull(CDAUtils.readDate(null));
  }

  @Test
  void readsDatesFromParallelThreads() throws Exception {
    ExecutorService pool = Executors.newFixedThreadPool(4);
    try {
      List<Future<Date>> results = new ArrayList<>();
      // Days cycle through 10 to 13, so a result crossing between concurrent calls shows up as a
      // wrong day when checked against the same i % 4.
      for (int i = 0; i < 4000; i++) {
        String day = "202503" + (10 + i % 4);
        results.add(pool.submit(() -> CDAUtils.readDate(day)));
      }
      for (int i = 0; i < results.size(); i++) {
        assertEquals(date(2025, 3, 10 + i % 4, 0, 0, 0), results.get(i).get());
      }
    } finally {
      pool.shutdown();
    }
  }
}
