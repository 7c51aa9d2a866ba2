CREATE TABLE IF NOT EXISTS vendor (id IDENTITY PRIMARY KEY, code VARCHAR(50) UNIQUE);
CREATE TABLE IF NOT EXISTS buyer (id IDENTITY PRIMARY KEY, code VARCHAR(50) UNIQUE);
CREATE TABLE IF NOT EXISTS location (id IDENTITY PRIMARY KEY, code VARCHAR(50) UNIQUE);
CREATE TABLE IF NOT EXISTS item (id IDENTITY PRIMARY KEY, code VARCHAR(50) UNIQUE);
CREATE TABLE IF NOT EXISTS buyorder (id IDENTITY PRIMARY KEY, number VARCHAR(50) UNIQUE, vendorid BIGINT,
	buyerid BIGINT, deliverto VARCHAR(50), emitteddate TIMESTAMP, deliverydate TIMESTAMP, syncdate TIMESTAMP,
	soastatetypedate TIMESTAMP, needunits DOUBLE, receivedunits DOUBLE);
CREATE TABLE IF NOT EXISTS orderdetail (orderid BIGINT, itemid BIGINT, itemnumber VARCHAR(50), needunits DOUBLE,
	receivedunits DOUBLE, cost DOUBLE);
CREATE TABLE IF NOT EXISTS predeliverydetail (orderid BIGINT, itemid BIGINT, locationid BIGINT, linenumber INT,
	units DOUBLE, receivedunits DOUBLE);
CREATE TABLE IF NOT EXISTS receptiondetail (orderid BIGINT, receptionid BIGINT, itemid BIGINT, locationid BIGINT,
	units DOUBLE);
CREATE TABLE IF NOT EXISTS message (id IDENTITY PRIMARY KEY, vendorid BIGINT, filename VARCHAR(500),
	state VARCHAR(20), statedate TIMESTAMP);
