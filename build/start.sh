#!/usr/bin/env bash
# The start command: builds, then runs the replacement server and MainActivity under Robolectric
# (com.nordanex.thor.main.StartCommand), reading commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -o -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.cp </dev/null >&2
S=stubs/com/nordanex/thor/stub/server
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Dreplacement.dir=$S \
  -Djavax.net.ssl.trustStore=$S/server.p12 -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12 \
  -cp "target/test-classes:target/classes:$(cat target/test.cp)" org.junit.runner.JUnitCore com.nordanex.thor.main.StartCommand
