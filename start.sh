#!/usr/bin/env bash
# Starts the backend stand-in and the app under Robolectric, then runs a person's actions from the
# file given (or standard input). See the README.
cd "$(dirname "$0")"
exec mvn -q -B test -Dtest=DeviceRunner -DforkCount=0 -Dsurefire.failIfNoSpecifiedTests=false \
  -Drobolectric.usePreinstrumentedJars=false -Dactions="${1:--}"
