#!/usr/bin/env bash
# Makes the local MariaDB of jdbc.properties ready: installs and starts the server when needed,
# creates the database and its user, and loads the schema. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")/.."
prop() { sed -n "s/^jdbc\.$1=//p" src/main/resources/jdbc.properties; }
user=$(prop username) password=$(prop password)

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin -h 127.0.0.1 -P 3306 ping >/dev/null 2>&1; then
	[ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=root --datadir=/var/lib/mysql >/dev/null
	mkdir -p /run/mysqld
	nohup /usr/sbin/mariadbd --user=root --datadir=/var/lib/mysql --bind-address=127.0.0.1 --port=3306 \
		>/tmp/mariadbd.log 2>&1 &
	for _ in $(seq 60); do mariadb-admin -h 127.0.0.1 -P 3306 ping >/dev/null 2>&1 && break; sleep 1; done
fi

{
	echo "CREATE DATABASE IF NOT EXISTS commodity;"
	for host in % localhost 127.0.0.1; do
		echo "CREATE USER IF NOT EXISTS '$user'@'$host' IDENTIFIED BY '$password';"
		echo "GRANT ALL ON commodity.* TO '$user'@'$host';"
	done
} | mariadb -u root
cat src/main/resources/schema.sql stubs/schema.sql | mariadb -u root commodity
