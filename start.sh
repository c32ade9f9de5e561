#!/usr/bin/env bash
# The start: builds the app and its tests' class path, then runs the launcher
# (src/test/java/com/alroren/platform/Launcher.java): the backend stand-in with its sample content, then the real
# AlrorenApplication and MainActivity under Robolectric from the launcher intent; prints what the screen shows.
# Options (see Launcher.java): --alarm-stream ID | --show-alarm | --notification-link URL | --notification-id ID |
#   --play-stream | --second-launch | --wait SECONDS | --png FILE | --content DIR
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never -DskipTests test-compile dependency:build-classpath \
  -Dmdep.outputFile=target/start-classpath.txt -Dmdep.includeScope=test
cp="target/test-classes:target/classes:$(tr ':' '\n' < target/start-classpath.txt | grep -v '\.aar$' | paste -sd:)"
exec java -Drobolectric.usePreinstrumentedJars=false -XX:TieredStopAtLevel=1 -cp "$cp" com.alroren.platform.Launcher "$@"
