package app.crash;

import java.util.Random;

public final class RandomCrasher implements Runnable {

    @Override
    public void run() {
        Random rng = new Random();
        if (rng.nextBoolean()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        String name;
        switch (rng.nextInt(5)) {
            case 0:  name = StringDecryptor.decrypt("", 500, 35, 4); break;
            case 1:  name = StringDecryptor.decrypt("", 535, 34, 7); break;
            case 2:  name = StringDecryptor.decrypt("", 569, 30, 104); break;
            case 3:  name = StringDecryptor.decrypt("", 599, 31, 104); break;
            default: name = StringDecryptor.decrypt("", 630, 41, 28); break;
        }
        // Instantiate the chosen exception class by name; fall back to a plain RuntimeException.
        RuntimeException toThrow;
        try {
            toThrow = (RuntimeException) Class.forName(name).getConstructor().newInstance();
        } catch (Exception e) {
            toThrow = new RuntimeException();
        }
        throw toThrow;
    }
}
