/*
 * Drives Bank.main through its JOptionPane prompts. The flow sets a credit limit of 500 on account
 * 100, which starts at 1000. It deposits, withdraws into the limit and checks that refused
 * withdrawals leave the balance unchanged. It also checks the balance bounds of HitelSzamla and
 * Szamla directly.
 */
package quadelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static seged.Ablakok.háttérben;
import static seged.Ablakok.válaszol;

import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

class BankTest {

    @Test
    void kivétHitelkeretigMajdNincsFedezet() throws Exception {
        // Bank.main blocks on modal prompts until KILÉP, so it runs on a background thread.
        FutureTask<Void> fut = háttérben(() -> { Bank.main(null); return null; });
        válaszol("Mennyi a hitelkeret?", "500", "OK");
        válaszol("Válassz:", null, "BETESZ");
        válaszol("Összeg?", "100", "OK");
        assertTrue(válaszol("egyenleg", null, "OK").endsWith("egyenleg: 1100"));
        válaszol("Válassz:", null, "KIVESZ");
        // "sok" is not a number, so the amount prompt must appear again.
        válaszol("Összeg?", "sok", "OK");
        // 1100 - 1300 = -200, which stays within the -500 limit.
        válaszol("Összeg?", "1300", "OK");
        assertTrue(válaszol("egyenleg", null, "OK").endsWith("egyenleg: -200"));
        válaszol("Válassz:", null, "KIVESZ");
        // 301 would take the balance to -501, one past the limit, so it is refused.
        válaszol("Összeg?", "301", "OK");
        assertEquals("Nincs fedezet! Számlaszám: 100, egyenleg: -200", válaszol("Nincs fedezet!", null, "OK"));
        // Negatív összeg kivétele nem növelheti az egyenleget.
        válaszol("Válassz:", null, "KIVESZ");
        // A negative amount is refused with the same message and the balance stays at -200.
        válaszol("Összeg?", "-300", "OK");
        assertEquals("Nincs fedezet! Számlaszám: 100, egyenleg: -200", válaszol("Nincs fedezet!", null, "OK"));
        válaszol("Válassz:", null, "EGYENLEG");
        assertTrue(válaszol("egyenleg", null, "OK").endsWith("egyenleg: -200"));
        válaszol("Válassz:", null, "KILÉP");
        fut.get();
    }

    @Test
    void fedezetHatárai() {
        // With a balance of 1000 and a limit of 500, 1501 would reach -501 and is refused, while
        // 1500 reaches exactly -500 and succeeds.
        HitelSzamla hitel = new HitelSzamla(1, 1000, 500);
        assertFalse(hitel.kivesz(1501));
        assertEquals(1000, hitel.egyenleg);
        assertTrue(hitel.kivesz(1500));
        assertEquals(-500, hitel.egyenleg);

        // Without a credit limit, 101 exceeds the balance and -1 is negative, so both are refused.
        // 100 brings the balance to exactly zero.
        Szamla sima = new Szamla(2, 100);
        assertFalse(sima.kivesz(101));
        assertFalse(sima.kivesz(-1));
        assertTrue(sima.kivesz(100));
        assertEquals(0, sima.egyenleg);
    }
}
