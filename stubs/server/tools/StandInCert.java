// Build step of the stand-in backend (stubs/server; run by exec-maven-plugin as
// `java stubs/server/tools/StandInCert.java <target dir>`): makes, with the JDK's keytool, the TLS key
// of the stand-in server (standin-server.p12) and the trust store of the test runs holding its
// certificate (standin-trust.p12), once per target directory. The certificate names every host the
// stand-in answers for.

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class StandInCert {
    static final String HOSTS = "dev.service.example,stg.service.example,rtg.service.example,service.example,"
            + "alpha.service.example,beta.service.example,gateway-dev.example,gateway-stg.example,gateway.example,"
            + "dev-ws.example,stg-ws.example,ws.example,logs.example,vsm-hub.example,localhost";

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path keys = target.resolve("standin-server.p12"), cert = target.resolve("standin-server.crt");
        Path trust = target.resolve("standin-trust.p12");
        if (Files.exists(keys) && Files.exists(trust)) return;
        Files.createDirectories(target);
        for (Path p : List.of(keys, cert, trust)) Files.deleteIfExists(p);
        keytool("-genkeypair", "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", "standin",
                "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=standin",
                "-ext", "SAN=" + HOSTS.replaceAll("([^,]+)", "dns:$1"));
        keytool("-exportcert", "-keystore", keys.toString(), "-storepass", "standin", "-alias", "standin", "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-keystore", trust.toString(), "-storetype", "PKCS12", "-storepass", "standin",
                "-alias", "standin", "-file", cert.toString());
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("keytool " + args[0] + " failed: " + rc);
    }
}
